-- The types of the tests, as CREATE TYPE would have put them in the server's dictionary.
DELETE FROM all_types; DELETE FROM all_type_attrs; DELETE FROM all_coll_types;
INSERT INTO all_types (owner, type_name, typecode, final, incomplete, supertype_owner, supertype_name) VALUES
 ('SCOTT', 'ADDRESS',    'OBJECT',     'YES', 'NO',  NULL,    NULL),
 ('SCOTT', 'PHONE_LIST', 'COLLECTION', 'YES', 'NO',  NULL,    NULL),
 ('SCOTT', 'ADDR_TAB',   'COLLECTION', 'YES', 'NO',  NULL,    NULL),
 ('SCOTT', 'PERSON',     'OBJECT',     'NO',  'NO',  NULL,    NULL),
 ('SCOTT', 'STUDENT',    'OBJECT',     'YES', 'NO',  'SCOTT', 'PERSON'),
 ('SCOTT', 'DRAFT',      'OBJECT',     'YES', 'YES', NULL,    NULL),
 ('SCOTT', 'Mixed',      'OBJECT',     'YES', 'NO',  NULL,    NULL),
 ('SCOTT', 'REF_LIST',   'COLLECTION', 'YES', 'NO',  NULL,    NULL),
 ('SCOTT', 'CLUB',       'OBJECT',     'YES', 'NO',  NULL,    NULL);
INSERT INTO all_coll_types VALUES
 ('SCOTT', 'PHONE_LIST', 'VARYING ARRAY', NULL,  NULL,    'VARCHAR2'),
 ('SCOTT', 'ADDR_TAB',   'TABLE',         NULL,  'SCOTT', 'ADDRESS'),
 ('SCOTT', 'REF_LIST',   'TABLE',         'REF', 'SCOTT', 'PERSON');
INSERT INTO all_type_attrs (owner, type_name, attr_name, attr_type_mod, attr_type_owner, attr_type_name, attr_no) VALUES
 ('SCOTT', 'ADDRESS', 'STREET',  NULL,  NULL,    'VARCHAR2',   1),
 ('SCOTT', 'ADDRESS', 'CITY',    NULL,  NULL,    'VARCHAR2',   2),
 ('SCOTT', 'PERSON',  'NAME',    NULL,  NULL,    'VARCHAR2',   1),
 ('SCOTT', 'PERSON',  'BIRTH',   NULL,  NULL,    'DATE',       2),
 ('SCOTT', 'PERSON',  'SALARY',  NULL,  NULL,    'NUMBER',     3),
 ('SCOTT', 'PERSON',  'PHOTO',   NULL,  NULL,    'BLOB',       4),
 ('SCOTT', 'PERSON',  'RESUME',  NULL,  NULL,    'CLOB',       5),
 ('SCOTT', 'PERSON',  'BADGE',   NULL,  NULL,    'RAW',        6),
 ('SCOTT', 'PERSON',  'UPDATED', NULL,  NULL,    'TIMESTAMP',  7),
 ('SCOTT', 'PERSON',  'HOME',    NULL,  'SCOTT', 'ADDRESS',    8),
 ('SCOTT', 'PERSON',  'PHONES',  NULL,  'SCOTT', 'PHONE_LIST', 9),
 ('SCOTT', 'PERSON',  'ADDRS',   NULL,  'SCOTT', 'ADDR_TAB',   10),
 ('SCOTT', 'PERSON',  'MANAGER', 'REF', 'SCOTT', 'PERSON',     11),
 ('SCOTT', 'STUDENT', 'SCHOOL',  NULL,  NULL,    'VARCHAR2',   1),
 ('SCOTT', 'Mixed',   'Val',     NULL,  NULL,    'NUMBER',     1),
 ('SCOTT', 'CLUB',    'MEMBERS', NULL,  'SCOTT', 'REF_LIST',   1),
 ('SCOTT', 'CLUB',    'TITLE',   NULL,  NULL,    'VARCHAR2',   2);
